// Stand-in for the app-update checker library (not served here): hands the check's result from
// the task (g_2) to the checker's listener (b_2.b).
package y1;

public class a_2 {
    private final b_2 checker;

    public a_2(b_2 checker) {
        this.checker = checker;
    }

    void a(boolean newerVersionAvailable) {
        if (checker.b != null) {
            checker.b.a(newerVersionAvailable);
        }
    }
}
