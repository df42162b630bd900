package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageTools {
   /**
    * Scales to width x height by the nearest pixel; method 0 is the only one. With processAlpha the
    * transparency is kept.
    */
   public static Image scale(Image image, int width, int height, int method, boolean processAlpha) {
      int sourceWidth = image.getWidth();
      int sourceHeight = image.getHeight();
      int[] source = new int[sourceWidth * sourceHeight];
      image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
      int[] scaled = new int[width * height];
      for (int y = 0; y < height; y++) {
         int row = (y * sourceHeight / height) * sourceWidth;
         for (int x = 0; x < width; x++) {
            scaled[y * width + x] = source[row + x * sourceWidth / width];
         }
      }
      return Image.createRGBImage(scaled, width, height, processAlpha);
   }
}
