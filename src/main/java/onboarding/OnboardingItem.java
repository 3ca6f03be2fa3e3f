/*
 * Holds one page's drawable resource id and its two texts, all fixed at construction. Because it
 * is Serializable, a list of these can be put into a Bundle or an Intent extra.
 */
package onboarding;

import java.io.Serializable;

/** One onboarding page: its picture, title and description. */
public class OnboardingItem implements Serializable {
    private final int imageRes;
    private final String title;
    private final String description;

    public OnboardingItem(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
