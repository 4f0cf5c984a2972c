package ir.prirero.team.crm;

/**
 * The module inbox_message is not in this code; other modules only declare fields of this type. This is the
 * smallest class that lets those declarations compile.
 */
public class inbox_message {
}
