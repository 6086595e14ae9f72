/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo; every getter
 * returns a constant, and no instance state exists, so all instances answer identically.
 */
package com.quaneto.teacherapp;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class WalTAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The TiApplication argument is neither stored nor used.
     */
    public WalTAppInfo(TiApplication app)
    {
    }

    public String getDeployType()
    {
        return "production";
    }

    public String getId()
    {
        return "com.quaneto.teacherapp";
    }

    public String getName()
    {
        return "Wal-T";
    }

    public String getVersion()
    {
        return "1.10";
    }

    public String getPublisher()
    {
        return "samplepublisher";
    }

    public String getUrl()
    {
        return "http://www.school.example";
    }

    public String getCopyright()
    {
        return "2019 by Sample Publisher";
    }

    public String getDescription()
    {
        return "undefined";
    }

    public String getIcon()
    {
        return "appicon.png";
    }

    /**
     * Analytics is reported as disabled to any caller of ITiAppInfo.
     */
    public boolean isAnalyticsEnabled()
    {
        return false;
    }

    public String getGUID()
    {
        return "YOUR_APP_GUID";
    }

    public boolean isFullscreen()
    {
        return true;
    }

    public String getBuildType()
    {
        return "";
    }
}
