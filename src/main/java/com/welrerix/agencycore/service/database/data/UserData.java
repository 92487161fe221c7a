/*
 * Holds one user's identity and contact details as plain strings, with getters and setters that
 * store and return values unchanged. Each of the three constructors fills a different subset of
 * the fields and leaves the others null.
 */
package com.welrerix.agencycore.service.database.data;

public class UserData {
    /**
     * These fields are package-private, so other classes in this package can read or write them
     * without going through the accessors. The agency name accessors work on _A_Name.
     */
    String _id, _lastName, _FirstName, _MidInitial, _credentials, _A_Name, _pin, _Email;

    public UserData()
    {}

    /**
     * Sets only the id, names and credentials. The middle initial, agency name, pin and email stay
     * null. The arguments come first name then last name, the reverse of the field order.
     */
    public UserData(String id, String first, String last, String credentials)
    {
        _id = id;
        _lastName = last;
        _FirstName = first;
        _credentials = credentials;
    }

    /**
     * Sets only the pin, email and agency name. The id, names, middle initial and credentials stay
     * null.
     */
    public UserData(String pin, String email, String A_Name)
    {
        _pin = pin;
        _Email = email;
        _A_Name = A_Name;
    }

    public String getID()
    {
        return _id;
    }
    public void setID(String id) { _id=id; }

    public String getLastName()
    {
        return _lastName;
    }
    public void setLastName(String last)
    {
        _lastName = last;
    }

    public String getFirstName()
    {
        return _FirstName;
    }
    public void setFirstName(String first)
    {
        _FirstName=first;
    }

    public String getMidInitial()
    {
        return _MidInitial;
    }
    public void setMidInitial(String midInit)
    {
        _MidInitial=midInit;
    }

    public String getCredentials()
    {
        return _credentials;
    }
    public void setCredentials(String credentials)
    {
        _credentials=credentials;
    }

    public String getAgencyName()
    {
        return _A_Name;
    }
    public void setAgencyName(String AgencyName)
    {
        _A_Name= AgencyName;
    }

    public String getPin()
    {
        return _pin;
    }
    public void setPin(String pin)
    {
        _pin = pin;
    }

    public String getEmail()
    {
        return _Email;
    }
    public void setEmail(String email) { _Email = email; }
}
