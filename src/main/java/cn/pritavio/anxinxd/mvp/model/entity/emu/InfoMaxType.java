/*
 * Distinguishes a dynamic from a fixed number of images per data item, coded 1 and 2. A static
 * lookup maps a code back to its constant.
 */
package cn.pritavio.anxinxd.mvp.model.entity.emu;

/**
 * desc   :  资料最大数目  : 具体类
 */
public enum InfoMaxType {
    INFO_DYNAMIC_NUM("动态张数", 1), INFO_FIXED_NUM("固定张数", 2);
    private String infoDes;
    private int infoValue;

    InfoMaxType(String infoDes, int infoValue) {
        this.infoDes = infoDes;
        this.infoValue = infoValue;

    }

    public int getInfoValue() {
        return infoValue;
    }

    public void setInfoValue(int infoValue) {
        this.infoValue = infoValue;
    }

    public String getInfoDes() {
        return infoDes;
    }

    public void setInfoDes(String infoDes) {
        this.infoDes = infoDes;
    }

    /**
     * The switch has no default branch, so any code other than 1 or 2 leaves maxType null, and
     * null is returned.
     */
    public static InfoMaxType valueOf(int infoValue) {
        InfoMaxType maxType = null;
        switch (infoValue) {
            case 1:
                maxType = INFO_DYNAMIC_NUM;
                break;
            case 2:
                maxType = INFO_FIXED_NUM;
                break;
        }
        return maxType;
    }
}
