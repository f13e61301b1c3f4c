// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Goals by priority (lower first); a goal runs while it holds its flags, which a more urgent goal may take over. */
public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Map<Goal, Integer> priorities = new HashMap<>();
    private final Set<Goal> running = new HashSet<>();
    private final Map<Goal.Flag, Goal> owners = new EnumMap<>(Goal.Flag.class);

    /**
     * Goals are kept sorted by priority here; vanilla keeps them in insertion order, relies on
     * preemption alone, and can also disable flags, which this stub cannot.
     */
    public void func_75776_a(int priority, Goal goal) {
        priorities.put(goal, priority);
        int i = 0;
        while (i < goals.size() && priorities.get(goals.get(i)) <= priority) i++;
        goals.add(i, goal);
    }
    public void func_75774_a() {
        for (Goal g : new ArrayList<>(running)) if (!g.func_75253_b()) stop(g);
        for (Goal g : goals) {
            if (running.contains(g) || !g.func_220683_h().stream().allMatch(f -> free(f, g)) || !g.func_75250_a()) continue;
            for (Goal.Flag f : g.func_220683_h()) { Goal o = owners.get(f); if (o != null) stop(o); owners.put(f, g); }
            running.add(g);
            g.func_75249_e();
        }
        for (Goal g : goals) if (running.contains(g)) g.func_75246_d();
    }
    private boolean free(Goal.Flag f, Goal g) {
        Goal o = owners.get(f);
        return o == null || o.func_75252_g() && priorities.get(o) > priorities.get(g);
    }
    private void stop(Goal g) {
        running.remove(g);
        owners.values().removeIf(o -> o == g);
        g.func_75251_c();
    }
}
