/*
 * Clears the owning ListeningActivity's interstitialAd reference, reached through
 * owner.listeningActivity, when c() or e() fires. Only c() also calls setUpViews(), and the other
 * three hooks do nothing.
 */
package galratec.atfal;

public final class ListeningAdCallback extends androidx.activity.result.c_2 {

    public final ListeningActivity.AdLoadCallback owner;

    public ListeningAdCallback(ListeningActivity.AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void c()  {
        owner.listeningActivity.interstitialAd = null;
        owner.listeningActivity.setUpViews();
    }
    @Override
    public void e(a2.a_2 adError)  {
        owner.listeningActivity.interstitialAd = null;
    }
    @Override
    public void h() {
    }
    @Override
    public void b() {
    }

    @Override
    public void f() {
    }
}
