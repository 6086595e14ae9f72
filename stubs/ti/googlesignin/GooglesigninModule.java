// Stand-in for the Google sign-in module; it signs nobody in.
package ti.googlesignin;

import org.appcelerator.titanium.TiApplication;

public final class GooglesigninModule
{
    public static TiApplication application;

    public static void onAppCreate(TiApplication app)
    {
        application = app;
    }
}
