/*
 * Immutable pair of free-text strings, set once by the constructor and read through getters;
 * nothing is checked, so either may be null.
 */
package bird;

/** Feeding and social behaviour of an identified bird. */
public class BirdBehavior {
    private final String feedingHabits;
    private final String socialBehavior;

    public BirdBehavior(String feedingHabits, String socialBehavior) {
        this.feedingHabits = feedingHabits;
        this.socialBehavior = socialBehavior;
    }

    public String getFeedingHabits() {
        return feedingHabits;
    }

    public String getSocialBehavior() {
        return socialBehavior;
    }
}
