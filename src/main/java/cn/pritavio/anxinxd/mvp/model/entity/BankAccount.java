/*
 * Read-only pair of bank code and name; there are no setters or argument constructor, so it is
 * filled from JSON.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 开户行 choice for binding a card.
 */
public class BankAccount {
    private String bankCode;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}
