/*
 * API response that holds a list of items whose type has no fields.
 */
package unnamed;

import java.util.List;

public class ListBackedOptions extends ApiResponse {
     public List<Item2> items;

     public static class Item2 {
     }

     public ListBackedOptions(boolean success, int code) {
          super(success, code);
     }
}
