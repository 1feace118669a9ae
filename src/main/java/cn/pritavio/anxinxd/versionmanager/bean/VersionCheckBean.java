/*
 * Wraps the server's version payload and exposes it through the read-only version interface by
 * mapping each accessor onto a field of the nested record. Every accessor goes through getVersion,
 * which substitutes an empty record when none is set. Reads therefore never hit a null record and
 * return defaults instead: empty strings, 0 for the update flag and -1 for the version type.
 */
package cn.pritavio.anxinxd.versionmanager.bean;

public class VersionCheckBean implements IversionBean {

    private VersionBean data;

    @Override
    public String getAppId() {
        // Both the app id and the OS platform are read from the same appType field.
        return getVersion().getAppType();
    }

    @Override
    public String getDownUrl() {
        return getVersion().getDownloadUrl();
    }

    @Override
    public String getUpgradeContent() {
        return getVersion().getUpdateDesc();
    }

    @Override
    public int getIsForceUpgrade() {
        // Returns -1 when the server sent no version type, since that is the field's initial
        // value.
        return getVersion().getVersionType();
    }

    @Override
    public String getAppVersionName() {
        return getVersion().getCurrentVersionCode();
    }

    @Override
    public int getAppVersionCode() {
        // The integer version code comes from isUpdateVersion, not from the versionCode field; a
        // missing value unboxes as 0.
        return getVersion().getIsUpdateVersion();
    }

    @Override
    public String getAppOsPlatform() {
        return getVersion().getAppType();
    }

    public VersionBean getVersion() {
        // The fallback record is not stored, so each call with no data set builds a fresh empty
        // one and setters applied to it are lost.
        return data == null ? new VersionBean() : data;
    }

    public void setVersion(VersionBean VersionBean) {
        data = VersionBean;
    }


    public static class VersionBean {

        private int versionCode;
        private String appType;
        private String currentVersionCode;
        private String downloadUrl;
        private Integer isUpdateVersion;
        private String updateDesc;
        private int versionType = -1;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getAppType() {
            return appType == null ? "" : appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getCurrentVersionCode() {
            return currentVersionCode == null ? "" : currentVersionCode;
        }

        public void setCurrentVersionCode(String currentVersionCode) {
            this.currentVersionCode = currentVersionCode;
        }

        public String getDownloadUrl() {
            return downloadUrl == null ? "" : downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public Integer getIsUpdateVersion() {
            return isUpdateVersion == null ? 0 : isUpdateVersion;
        }

        public void setIsUpdateVersion(Integer isUpdateVersion) {
            this.isUpdateVersion = isUpdateVersion;
        }


        public String getUpdateDesc() {
            return updateDesc == null ? "" : updateDesc;
        }

        public void setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc;
        }

        public int getVersionType() {
            return versionType;
        }

        public void setVersionType(int versionType) {
            this.versionType = versionType;
        }
    }
}
