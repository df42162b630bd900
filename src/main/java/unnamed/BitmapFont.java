package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A font pack read whole from the jar's root.
 */
public final class BitmapFont {
   private final byte[] data;

   public BitmapFont(String name) {
      InputStream in = getClass().getResourceAsStream("/" + name);
      if (in == null) {
         throw new RuntimeException("missing font pack " + name);
      }
      try {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         byte[] buffer = new byte[512];
         for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
         }
         in.close();
         this.data = out.toByteArray();
      } catch (IOException e) {
         throw new RuntimeException(e.toString());
      }
   }
}
