/*
 * Immutable snapshot of one performance reading: a timestamp, a level, three state flags, CPU
 * load, memory load and a sample count. The level and the flags are held in small nested value
 * classes.
 */
package redact;

public final class PerformanceSample {
   public final double cpuLoad;
   public final StateFlags flags;
   public final Level2 level;
   public final double memoryLoad;
   public final int sampleCount;
   public final long timestamp;

   public PerformanceSample(long timestamp, Level2 level, StateFlags flags, double cpuLoad, double memoryLoad, int sampleCount) {
      this.timestamp = timestamp;
      this.level = level;
      this.flags = flags;
      this.cpuLoad = cpuLoad;
      this.memoryLoad = memoryLoad;
      this.sampleCount = sampleCount;
   }

   public static final class Level2 {
      public final int value;

      public Level2(int value) {
         this.value = value;
      }
   }

   public static final class StateFlags {
      public final boolean isActive;
      public final boolean isEnabled;
      public final boolean isForeground;

      /**
       * The parameter order is enabled, active, foreground, which differs from the order in which
       * the fields are declared.
       */
      public StateFlags(boolean isEnabled, boolean isActive, boolean isForeground) {
         this.isEnabled = isEnabled;
         this.isActive = isActive;
         this.isForeground = isForeground;
      }
   }
}
