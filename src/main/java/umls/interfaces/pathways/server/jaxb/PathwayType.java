/*
 * JAXB binding for a pathway: a required name element and a required data_source element, written
 * in that order, plus a numeric primary_id attribute.
 */
package umls.interfaces.pathways.server.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathwayType", propOrder = {"name", "dataSource"})
public class PathwayType {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(name = "data_source", required = true)
    protected DataSourceType dataSource;
    // Held as a Long rather than a long, so an absent primary_id attribute stays null instead of
    // reading as 0.
    @XmlAttribute(name = "primary_id")
    protected Long primaryId;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public DataSourceType getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSourceType value) {
        this.dataSource = value;
    }

    public Long getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(Long value) {
        this.primaryId = value;
    }

}
