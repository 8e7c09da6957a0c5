/*
 * A holder for one videos row: a nullable Long id plus two strings, copied as given with no
 * parsing or checks.
 */
package legacy;

/**
 * Row of the legacy equipment.db table videos.
 */
public class OldVideoModel {

    private Long id;
    private String imagename;
    private String savetime;

    public OldVideoModel() {
    }

    /**
     * The arguments are id, imagename and savetime in field order; both of the last two are
     * strings, so swapping them compiles.
     */
    public OldVideoModel(Long id, String imagename, String savetime) {
        this.id = id;
        this.imagename = imagename;
        this.savetime = savetime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getSavetime() {
        return savetime;
    }

    public void setSavetime(String savetime) {
        this.savetime = savetime;
    }
}
