package ir.prirero.team.crm;

/**
 * The module users_list is not in this code; other modules only declare fields of this type. This is the
 * smallest class that lets those declarations compile.
 */
public class users_list {
}
