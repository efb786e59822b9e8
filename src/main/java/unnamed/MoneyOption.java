package unnamed;

/**
 * One button of the guaranteed-date bonus grid: the amount it adds to the bonus (negative
 * amounts take off).
 */
public final class MoneyOption {
    private final int amount;

    public MoneyOption(int amount) {
        this.amount = amount;
    }

    public final int getAmount() {
        return this.amount;
    }
}
