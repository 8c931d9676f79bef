/*
 * Fixed settings for a release build of the speech module. As static final constants they are
 * inlined into the code that reads them, so a change needs that code rebuilt.
 */
package app.speech;

public final class BuildInfo {

    public static final boolean OMG_OPEN =  true ;
    public static final boolean IS_DRIVING =  false ;
    public static final boolean IS_DEBUG =  false ;
    public static final String APPLICATION_ID =  "com.xiaoju.speechdetect";
    public static final String BUILD_TYPE =  "release";
    public static final boolean DEBUG =  false;
    public static final String FLAVOR =  "word";
    public static final int VERSION_CODE =  1;
    public static final String VERSION_NAME =  "0.4.1.9";
}
