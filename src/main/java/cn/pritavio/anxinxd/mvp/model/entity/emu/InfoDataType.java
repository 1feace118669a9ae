/*
 * Names the two kinds of directly shown data, loan use and living category, with codes 1 and 2.
 * valueOf(int) resolves a code back to its constant.
 */
package cn.pritavio.anxinxd.mvp.model.entity.emu;

import java.io.Serializable;

/**
 * desc   : 将直接展示的资料，资料类型  : 贷款用途、居住类别
 */
public enum InfoDataType implements Serializable {
    INFO_LOAN_USE("贷款用途", 1), INFO_LIVE_SORT("居住类别", 2);
    private String infoDes;
    private int infoValue;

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
     * Code 1 gives INFO_LOAN_USE and code 2 gives INFO_LIVE_SORT. Any other code, including 0,
     * returns null.
     */
    public static InfoDataType valueOf(int cardValue) {
        InfoDataType cardType = null;


        switch (cardValue) {
            case 1:
                cardType = INFO_LOAN_USE;
                break;
            case 2:
                cardType = INFO_LIVE_SORT;
                break;
            default:
                break;


        }
        return cardType;

    }


    InfoDataType(String des, int infoValue) {
        this.infoDes = des;
        this.infoValue = infoValue;

    }
}
