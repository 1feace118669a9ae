/*
 * Lists the kinds of supporting material a user uploads: provident fund, insurance policy, bank
 * statement and other references, coded 1 to 4. valueOf(int) looks up a constant from its code.
 */
package cn.pritavio.anxinxd.mvp.model.entity.emu;

import java.io.Serializable;

/**
 * desc   : 需要上传的资料类型
 */
public enum UpInfoType implements Serializable {
    INFO_PROVIDENT_FOUND("公积金资料", 1), INFO_INSURANCE_LIST("保单资料", 2),INFO_BANK_WATER("银行卡流水", 3), INFO_OTHER_REFERENCE("其他参考资料", 4);
    /**
     * The constant list already ended on the line above. This extra semicolon is an empty member
     * declaration and changes nothing.
     */
    ;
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
     * Codes 1 to 4 map to the constants in declaration order. Any other code, including 0, yields
     * null.
     */
    public static UpInfoType valueOf(int cardValue) {
        UpInfoType cardType = null;


        switch (cardValue) {
            case 1:
                cardType = INFO_PROVIDENT_FOUND;
                break;
            case 2:
                cardType = INFO_INSURANCE_LIST;
                break;
            case 3:
                cardType = INFO_BANK_WATER;
                break;
            case 4:
                cardType = INFO_OTHER_REFERENCE;
                break;

            default:
                break;


        }
        return cardType;

    }

    UpInfoType(String des, int infoValue) {
        this.infoDes = des;
        this.infoValue = infoValue;
    }
}
