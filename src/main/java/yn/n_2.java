package yn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 14): it stands for kotlin-reflect's MemberScope. */
public interface n_2 {
    /** ResolutionScope.getContributedDescriptors with every kind and name. */
    java.util.Collection getContributedDescriptors();
}
