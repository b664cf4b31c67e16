package unnamed;

/** Plain log lines on the console. */
public class Logger {

    public static void log(String text) {
        System.out.println(text);
    }
}
