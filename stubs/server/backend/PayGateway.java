// Stand-in for the payment gateway (支付宝/微信) behind the app's backend: unpaid unless Java code sets it paid.
package backend;

public class PayGateway {
    private volatile boolean paid;

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isPaid() {
        return paid;
    }
}
