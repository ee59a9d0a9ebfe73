/* Stand-in for the app's API server (see BackendServer): one change of a user's balance, as the wallet's history shows it. */
package backend;

public final class Ledger {
    /** the business code for a balance too small */
    public static final int NOT_ENOUGH = 5585;

    public String payWalletLogId;
    public transient String userId;
    public String userNumber;
    /** which balance: 1 gold coins, 2 silver coins, 3 diamonds */
    public transient int kind;
    /** 1 what came in, -1 what went out */
    public int type;
    public int amount;
    /** who gave or got it: the giver of a gift, the receiver of a transfer */
    public transient String counterpart;
    public String businessType;
    public String businessIconUrl;
    public String itemName;
    public long createdAt;
    /** the balance after this change */
    public int currentAmount;
    public String payingChannel;
    public String orderId;
    public String transferId;
    public String status = "1";
}
