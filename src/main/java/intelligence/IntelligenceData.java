package intelligence;

/**
 * The data of an item_intelligence_type_0 row (a check box with a label). The row's binding only
 * holds it; its layout binds none of its members.
 */
public class IntelligenceData {
}
