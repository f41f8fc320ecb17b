/*
 * Checked exception carrying an integer code, such as the constants below, and a message.
 */
package unnamed;

public class SpeedCheckException extends Exception {
   public static final int COMPONENT_FUNC_RATIO_NULL = 2;
   public static final int COMPONENT_IS_NOT_ENABLE = 1;
   public static final int COMPONENT_IS_NULL = 0;
   public static final int COMPONENT_NOT_INITIALIZED = 3;
   public static final int SPEED_CALCULATE_ERROR = 5;
   public static final int SPEED_EVALUATOR_NOT_INITIALIZED = 4;
   public int code;
   public String msg;

   /**
    * The message is kept only in msg, and the superclass message stays null, so read it through
    * getMsg.
    */
   public SpeedCheckException(int code, String msg) {
      this.code = code;
      this.msg = msg;
   }

   public int getCode() {
      return this.code;
   }

   public String getMsg() {
      return this.msg;
   }
}
