/*
 * Lists the stages of a loan application. Each stage has a status title, an action label and an
 * int code. valueOf(int) maps incoming numeric codes to constants.
 */
package cn.pritavio.anxinxd.mvp.model.entity.emu;

import java.io.Serializable;

/**
 * desc   : 申请审核状态类型
 */
public enum ApplyStatusType implements Serializable {
    /**
     * getApplyDes returns an empty string for APPROVING, so that stage has no action label to
     * show.
     */
    APPLYING("申请中","继续申请",0),APPROVING("审批中","",1),APPROVED("审批通过","预约面签",5),FACED_SIGN("面签通过","立即签约",3);
    private String applyTtile;
    private String applyDes;
    private int value;

    public String getApplyTtile() {
        return applyTtile;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the title, label or
     * code for every holder of the constant in the process. Java serialization of an enum carries
     * only its name, so such changes do not travel with it.
     */
    public void setApplyTtile(String applyTtile) {
        this.applyTtile = applyTtile;
    }

    public String getApplyDes() {
        return applyDes;
    }

    public void setApplyDes(String applyDes) {
        this.applyDes = applyDes;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    ApplyStatusType(String applyTtile, String applyDes ,int value) {
        this.applyTtile = applyTtile;
        this.applyDes = applyDes;
        this.value =value;
    }
    /**
     * Matches codes 1 to 4 in declaration order, not the value field. For example, valueOf(3)
     * returns APPROVED, whose getValue() is 5. Any other code, including 0, returns null.
     */
    public static ApplyStatusType valueOf(int value){
        ApplyStatusType relationType =null;
        switch (value){
            case 1:
                relationType = APPLYING;
                break;
            case 2:
                relationType = APPROVING;
                break;
            case 3:
                relationType = APPROVED;
                break;
            case 4:
                relationType = FACED_SIGN;
                break;
            default:
                break;
        }
        return relationType;
    }
}
