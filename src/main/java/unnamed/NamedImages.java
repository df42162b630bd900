/*
 * Holds a name and an image array; package code sets the name directly, and getImages returns the
 * same array given to setImages.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public abstract class NamedImages {
   String name;
   private Image[] images;

   public final String getName() {
      return this.name;
   }

   public final void setImages(Image[] images) {
      this.images = images;
   }

   public final Image[] getImages() {
      return this.images;
   }
}
