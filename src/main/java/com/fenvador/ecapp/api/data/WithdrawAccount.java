/*
 * Four reward amounts held as doubles plus the nested Account. Only account has a setter, so code
 * can swap in a new Account while the amounts stay as parsed. The amounts can carry binary
 * rounding, so format them before display.
 */
package com.fenvador.ecapp.api.data;

/**
 * Reward balance of a member and the account last used for a withdrawal.
 */
public class WithdrawAccount {

    private double can_withdraw;

    private double withdrawing;

    private double withdrawed;

    private double history_total_raw;

    private Account account;

    public double getCan_withdraw() {
        return can_withdraw;
    }

    public double getWithdrawing() {
        return withdrawing;
    }

    public double getWithdrawed() {
        return withdrawed;
    }

    public double getHistory_total_raw() {
        return history_total_raw;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
