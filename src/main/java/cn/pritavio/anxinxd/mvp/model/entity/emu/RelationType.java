/*
 * Classifies contacts as direct relatives (1), other contacts (0) or all contacts (-1). Each
 * constant has a display label, and valueOf(int) looks up a constant from its code.
 */
package cn.pritavio.anxinxd.mvp.model.entity.emu;

import java.io.Serializable;

/**
 * desc   : 关系类型
 */
public enum RelationType implements Serializable {
    RELATION_DIRECT("直系亲属",1),RELATION_ALL("所有联系人",-1),RELATION_OTHER1("其他联系人",0);
    private String relDes;
    private int relValue;

    RelationType(String relDes, int relValue) {
        this.relDes = relDes;
        this.relValue = relValue;
    }

    public String getRelDes() {
        return relDes;
    }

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
     * Matches the codes 1, -1 and 0 exactly as declared, regardless of declaration order. For
     * example, valueOf(-1) returns RELATION_ALL, and any other code returns null.
     */
    public static RelationType valueOf(int cardValue) {
        RelationType cardType = null;


        switch (cardValue) {
            case 1:
                cardType = RELATION_DIRECT;
                break;
            case -1:
                cardType = RELATION_ALL;
                break;
            case 0:
                cardType = RELATION_OTHER1;
                break;


        }
        return cardType;

    }
}
