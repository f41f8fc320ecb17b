/*
 * Holds the rate-limit settings for the whole process as mutable static fields, with static
 * getters and setters. Nothing here enforces the limits, so a reader gets whatever a setter last
 * stored. The defaults are start, limit and base counts of 5 and a maximum count of 10.
 */
package unnamed;

public class RateLimitConfig {
   public static int  startCount   = 5;
   public static int  limitCount   = 5;
   public static int  maxCount     = 10;
   /**
    * 2 * 60 * 1000 is 120,000 ms, or two minutes. The long window and long interval are 240,000
    * ms, or four minutes.
    */
   public static long shortWindowMs = 2 * 60 * 1000;
   public static long longWindowMs = 4 * 60 * 1000;
   public static long shortIntervalMs = 2 * 60 * 1000;
   public static long longIntervalMs = 4 * 60 * 1000;
   public static long baseCount = 5;


   public static int getMaxCount() {
      return maxCount;
   }

   public static long getShortWindowMs() {
      return shortWindowMs;
   }

   public static long getShortIntervalMs() {
      return shortIntervalMs;
   }

   public static int getLimitCount() {
      return limitCount;
   }

   public static long getLongWindowMs() {
      return longWindowMs;
   }

   public static long getBaseCount() {
      return baseCount;
   }

   public static long getLongIntervalMs() {
      return longIntervalMs;
   }

   public static int getStartCount() {
      return startCount;
   }

   public static void setMaxCount(int maxCount) {
      RateLimitConfig.maxCount = maxCount;
   }

   public static void setShortWindowMs(long shortWindowMs) {
      RateLimitConfig.shortWindowMs = shortWindowMs;
   }

   public static void setShortIntervalMs(long shortIntervalMs) {
      RateLimitConfig.shortIntervalMs = shortIntervalMs;
   }

   public static void setLimitCount(int limitCount) {
      RateLimitConfig.limitCount = limitCount;
   }

   public static void setLongWindowMs(long longWindowMs) {
      RateLimitConfig.longWindowMs = longWindowMs;
   }

   /**
    * This setter takes an int even though baseCount is a long; the value widens when it is
    * assigned.
    */
   public static void setBaseCount(int BaseCount) {
      RateLimitConfig.baseCount = BaseCount;
   }

   public static void setLongIntervalMs(long longIntervalMs) {
      RateLimitConfig.longIntervalMs = longIntervalMs;
   }

   public static void setStartCount(int startCount) {
      RateLimitConfig.startCount = startCount;
   }

}
