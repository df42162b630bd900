package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A font pack from the jar's root. The screens draw with system fonts, so only its presence is
 * checked and its contents are not read.
 */
public final class BitmapFont {
   public BitmapFont(String name) {
      InputStream in = getClass().getResourceAsStream("/" + name);
      if (in == null) {
         throw new RuntimeException("missing font pack " + name);
      }
      try {
         in.close();
      } catch (IOException e) {
         throw new RuntimeException(e.toString());
      }
   }
}
