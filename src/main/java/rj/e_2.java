package rj;

/** The YouTube player interface that player listeners receive, under the name the code calls. */
public interface e_2 {
}
