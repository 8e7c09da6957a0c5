/*
 * A two-field holder for one images row: a nullable Long id and savetime, kept as the stored
 * string with no parsing.
 */
package legacy;

/**
 * Row of the legacy equipment.db table images.
 */
public class OldImageModel {

    private Long id;
    private String savetime;

    public OldImageModel() {
    }

    public OldImageModel(Long id, String savetime) {
        this.id = id;
        this.savetime = savetime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSavetime() {
        return savetime;
    }

    public void setSavetime(String savetime) {
        this.savetime = savetime;
    }
}
