/*
 * Read-only accessors for an app version record; the version-check view receives its result
 * through this type.
 */
package cn.pritavio.anxinxd.versionmanager.bean;

public interface IversionBean {

    String getAppId();

    String getDownUrl();

    String getUpgradeContent();

    int getIsForceUpgrade();

    String getAppVersionName();

    int getAppVersionCode();

    String getAppOsPlatform();

}
