package zaltevo.trace;

/**
 * Trace output, off by default.
 * The system property zaltevo.trace sets the level: a message is printed
 * (to System.err) when that level is at least the message's level.
 */
public class Trace
{
  /** System property that holds the trace level */
  public static final String LEVEL_PROPERTY = "zaltevo.trace";

  /**
   * Is a message of this level printed?
   */
  public static boolean isTracing(int level)
  {
    return Integer.getInteger(LEVEL_PROPERTY, 0).intValue() >= level;
  }

  /**
   * Print a formatted message; %o prints any object's text
   */
  public static void printf(int level, String format, Object... args)
  {
    if (isTracing(level))
    {
      System.err.print(String.format(format.replace("%o", "%s"), args));
    }
  }

  /**
   * Print the stack trace of an exception
   */
  public static void printStackTrace(int level, Throwable e)
  {
    if (isTracing(level))
    {
      e.printStackTrace(System.err);
    }
  }
}
