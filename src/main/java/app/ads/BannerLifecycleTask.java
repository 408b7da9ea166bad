/*
 * Runnable that applies one lifecycle step to a BannerView's AdView: action 0 resumes, 1 pauses,
 * and any other value destroys it through destroyAdView. Resume and pause do nothing while no
 * AdView exists.
 */
package app.ads;

public final class BannerLifecycleTask implements Runnable {
	public final int action;
	public final BannerView banner;

	public BannerLifecycleTask(BannerView banner, int action) {
		super();
		this.action = action;
		this.banner = banner;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0: {
				if (this.banner.adView != null) {
					AdsManager.TAG.d("Resume AdView");
					this.banner.adView.resume();
				}
				break;
			}
			case 1: {
				if (this.banner.adView != null) {
					AdsManager.TAG.d("Pause AdView");
					this.banner.adView.pause();
				}
				break;
			}
			default: {
				this.banner.destroyAdView();
				break;
			}
		}
	}
}
