package delegate;

/**
 * Type of BaseActivity's activityDelegate field, which nothing sets.
 */
public interface ActivityDelegate {
}
