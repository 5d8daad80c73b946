package android.support.v4.app;

/**
 * Stand-in, compile time only: arouter-compiler 1.5.2 looks this legacy support type up by name (Jetifier would
 * rename it in a Gradle build) and stops with an NPE when it is absent. Nothing uses it at run time.
 */
public class Fragment {
}
