package ir.prirero.team.crm;

/**
 * The module monthly_group_sale is not in this code; other modules only declare fields of this type. This is the
 * smallest class that lets those declarations compile.
 */
public class monthly_group_sale {
}
