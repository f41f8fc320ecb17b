package unnamed;

public class kwa extends jwa {
   /**
    * Returns the larger argument. When they compare equal, a is returned.
    */
   public static final <T extends Comparable<? super T>> T b(T a, T b) {
      zxa.g(a, "a");
      zxa.g(b, "b");
      if (a.compareTo(b) < 0) {
         a = b;
      }

      return a;
   }
}
