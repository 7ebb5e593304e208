package com.peldaren.adapter;

/**
 * One cached app: its name, its package and its icon as PNG bytes.
 */
public class ItemData {
    public String appName;
    public String appPackageName;
    public byte[] appIcon;

    public ItemData(String appName, String appPackageName, byte[] appIcon) {
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appIcon = appIcon;
    }
}
