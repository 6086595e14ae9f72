// Stand-in for the Titanium runtime's asset helper.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper
{
    public interface AssetCrypt
    {
    }

    public static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt crypt)
    {
        assetCrypt = crypt;
    }
}
