package redact;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public final class ConfigLogTask implements Runnable {
    public final LogHelper logger;
    public final int level;
    public final String format;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ConfigLogTask(final LogHelper logger, final int level, final String format, final Object arg1, final Object arg2, final Object arg3) {
        this.logger = logger;
        this.level = level;
        this.format = format;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        final PersistedConfig persistedConfig = this.logger.owner.persistedConfig;
        ComponentGuard.check(persistedConfig);

        if (!persistedConfig.initialized) {
            Log.println(Log.ERROR, this.logger.getTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        if (this.logger.processChar == '\u0000') {
            ProcessChecker processChecker = this.logger.owner.processChecker;
            if (processChecker.isMainProcess == null) {
                synchronized (processChecker) {
                    if (processChecker.isMainProcess == null) {
                        ApplicationInfo applicationInfo = processChecker.owner.context.getApplicationInfo();
                        String currentProcess = ProcessUtil.currentProcessName();
                        if (applicationInfo != null) {
                            String processName = applicationInfo.processName;
                            processChecker.isMainProcess = processName != null && processName.equals(currentProcess);
                        }
                        if (processChecker.isMainProcess == null) {
                            processChecker.isMainProcess = Boolean.TRUE;
                            processChecker.getLogger().warnChannel.log("My process not in the list of running processes");
                        }
                    }
                }
            }
            this.logger.processChar = processChecker.isMainProcess ? 'C' : 'c';
        }

        if (this.logger.timestamp < 0L) {
            this.logger.timestamp = 81010L;
        }

        char levelChar = "01VDIWEA?".charAt(this.level);
        char levelProc = this.logger.processChar;
        long levelTimestamp = this.logger.timestamp;
        String message = LogHelper.formatMessage(true, this.format, this.arg1, this.arg2, this.arg3);
        StringBuilder sb = new StringBuilder();
        sb.append('2');
        sb.append(levelChar);
        sb.append(levelProc);
        sb.append(levelTimestamp);
        String input = message;

        sb.append(":");
        sb.append(input);
        String output = sb.toString();
        if (output.length() > 1024) {
            output = output.substring(0, 1024);
        }

        if (persistedConfig.counter != null) {
            ConfigCounter counter = persistedConfig.counter;
            counter.config.checkThread();
            long flag = counter.config.getPreferences().getLong(counter.flagKey, 0L);
            if (flag == 0L) {
                counter.initialize();
            }
            if (output == null) output = "";

            SharedPreferences prefs = counter.config.getPreferences();
            final String msgKey = counter.messageKey;
            final String cntKey = counter.countKey;
            long count = prefs.getLong(cntKey, 0L);
            if (count <= 0L) {
                SharedPreferences.Editor editor = counter.config.getPreferences().edit();
                editor.putString(msgKey, output);
                editor.putLong(cntKey, 1L);
                editor.apply();
            }
            else {
                long nextCount = count + 1L;

                // Replaces the stored message with a probability of about 1 / nextCount.
                long hi = counter.config.getUtils().getRandom().nextLong() & Long.MAX_VALUE;
                boolean take = hi < Long.MAX_VALUE / nextCount;

                SharedPreferences.Editor editor = counter.config.getPreferences().edit();
                if (take) {
                    editor.putString(msgKey, output);
                }
                editor.putLong(cntKey, nextCount);
                editor.apply();
            }
        }
    }
}
