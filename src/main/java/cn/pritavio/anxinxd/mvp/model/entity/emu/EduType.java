/*
 * Enumerates education levels from doctorate down to junior school. Each level has a display label
 * and a code from 0 to 5 that follows declaration order.
 */
package cn.pritavio.anxinxd.mvp.model.entity.emu;

import java.io.Serializable;

/**
 * desc   :  教育程度
 */
public enum EduType implements Serializable {
    EDU_PHD_ABOVE("博士及其以上",0),
    EDU_MASTER("硕士",1),
    EDU_UNDERGRADUATE("本科",2),
    EDU_JUNIOR_C("大专",3),
    EDU_HIGH_SCHOOL("高中或者中专",4),
    EDU_JNNIOR("初中以及以下",5);

    private String relDes;
    private int relValue;
    EduType(String relDes, int relValue) {
        this.relDes = relDes;
        this.relValue = relValue;
    }

    public String getRelDes() {
        return relDes;
    }

    /**
     * Changes the label on the shared constant, for every use of it in the whole process.
     */
    public void setRelDes(String relDes) {
        this.relDes = relDes;
    }

    public int getRelValue() {
        return relValue;
    }

    public void setRelValue(int relValue) {
        this.relValue = relValue;
    }

    /**
     * Maps 0 to 5 onto the constants in order, so valueOf(2) returns EDU_UNDERGRADUATE and
     * valueOf(e.getRelValue()) returns e. Any other number returns null, so callers must check the
     * result before using it.
     */
    public static EduType valueOf(int cardValue) {
        EduType cardType = null;


        switch (cardValue) {
            case 0:
                cardType = EDU_PHD_ABOVE;
                break;
            case 1:
                cardType = EDU_MASTER;
                break;
            case 2:
                cardType = EDU_UNDERGRADUATE;
                break;
            case 3:
                cardType = EDU_JUNIOR_C;
                break;
            case 4:
                cardType = EDU_HIGH_SCHOOL;
                break;
            case 5:
                cardType = EDU_JNNIOR;
                break;


        }
        return cardType;

    }
}
