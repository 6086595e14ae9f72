// Stand-in for the Titanium runtime's application; it runs no script.
package org.appcelerator.titanium;

import android.app.Application;

public class TiApplication extends Application
{
    protected ITiAppInfo appInfo;

    public ITiAppInfo getAppInfo()
    {
        return appInfo;
    }

    public void postAppInfo()
    {
    }

    public void postOnCreate()
    {
    }

    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
