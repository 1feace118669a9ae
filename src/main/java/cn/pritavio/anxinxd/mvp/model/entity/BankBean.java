/*
 * Holds four strings set once by the constructor; none can change afterwards, since the class has
 * no setters.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 银行卡示例数据 (bank name, icon, card type, card number), built only by MineBankModel.getBanks.
 */
public class BankBean {
    private String bankName;
    private String bankIcon;
    private String cardType;
    private String cardNo;

    public BankBean(String bankName, String bankIcon, String cardType, String cardNo) {
        this.bankName = bankName;
        this.bankIcon = bankIcon;
        this.cardType = cardType;
        this.cardNo = cardNo;
    }
}
