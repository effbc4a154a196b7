package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft's AdvancementProgress: done once every criterion is obtained. */
public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> obtained = new HashSet<>();

    public AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    /** False for a criterion the advancement does not have, or one already obtained. */
    public boolean grantProgress(String criterion) {
        return criteria.contains(criterion) && obtained.add(criterion);
    }

    /**
     * Needs every criterion, where the game needs only one criterion of each requirement group.
     */
    public boolean isDone() {
        return obtained.containsAll(criteria);
    }

    public Iterable<String> getCompletedCriteria() {
        return Set.copyOf(obtained);
    }
}
