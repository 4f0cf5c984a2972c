package ir.prirero.team.crm;

/**
 * The module add_goal is not in this code; other modules only declare fields of this type. This is the
 * smallest class that lets those declarations compile.
 */
public class add_goal {
}
