/*
 * Wraps the nested list given to the constructor and hands back that same list, never a copy, so
 * edits by either side show in both.
 */
package schedule;

import java.util.List;

/** The marks of the other schedule types a time may not also be given to. */
public class MutexScheduleData {

    private final List<List<Integer>> mutexData;

    public MutexScheduleData(List<List<Integer>> mutexData) {
        this.mutexData = mutexData;
    }

    public List<List<Integer>> getMutexData() {
        return mutexData;
    }
}
