/*
 * Shows one patient's contacts of a single kind (emergency, physician or pharmacy), read from the
 * local patient database, and lets the user place a phone call from a row on non-tablet devices.
 * onCreate reads the patient id and contact type from the intent extras, loads the matching list
 * and attaches one of three inner adapters. Emergency contacts go to an expandable list where each
 * contact is a group and its primary and alternate phones are children; the other two kinds go to
 * a flat list. Each call path checks CALL_PHONE first and otherwise requests it, dialing on grant
 * and opening the permission-denied screen on refusal. The activity also observes network changes
 * to refresh the offline banner.
 */
package com.welrerix.agencycore.patient;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionsHelperForActivity;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.EmergencyContactData;
import com.welrerix.agencycore.service.database.data.PharmacyContactData;
import com.welrerix.agencycore.service.database.data.PhysicianContactData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class ContactsListActivity
        extends PermissionsHelperForActivity
        implements ExpandableListView.OnChildClickListener
        , AdapterView.OnItemClickListener, Observer
{
    private Context mContext;
    private String mPatientId;
    /**
     * Defaults to "" so the switch in onCreate has a value when the intent carries no extras; that
     * case falls to default and neither list gets an adapter.
     */
    private String mContactType = "";
    private PatientDBAdapter mPatientDBAdapter;
    /**
     * Only the list matching mContactType is loaded and the other two stay null; click handlers
     * index the loaded one by row or group position.
     */
    private ArrayList<EmergencyContactData> mContactData;
    private ArrayList<PhysicianContactData> mPhysicianContactData;
    private ArrayList<PharmacyContactData> mPharmacyContactData;
    private PharmacyContactsAdapter mPharmacyContactsAdapter;
    private EmergencyContactsAdapter mEmergencyContactsAdapter;
    private PhysicianContactsAdapter mPhysicianContactsAdapter;
    /**
     * Holds the last phone number chosen for an emergency call, but getChildView also overwrites
     * it every time it draws a phone row, so it reflects whichever row was drawn last.
     */
    private String mDisplayPhone;

    @BindView(R.id.contactsList) ListView mContactsList;
    @BindView(R.id.textView) TextView mTitle;
    @BindView(R.id.header) RelativeLayout mOfflineIndicator;
    /**
     * Looked up by hand only in the emergency case, so it stays null for the other contact types.
     */
    private ExpandableListView mEmergencyContactsList;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contact_list_activity);
        ButterKnife.bind(this);

        // Registers for network notifications so update() can refresh the offline header.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        // Sets the banner's starting state; update() calls the same method with true instead of
        // false.
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, false);
        Utilities.crashlyticsLog(4, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_CONTACTS_LIST_ACTIVITY);
        mContext = this;

        mPatientDBAdapter = new PatientDBAdapter(this);

        // Without extras mPatientId stays null and mContactType stays "".
        if (getIntent().getExtras() != null) {
            mPatientId = getIntent().getExtras().getString("patientId");
            mContactType = getIntent().getExtras().getString("contactType");
        }
        // Picks the list, adapter and title by type. For example, "pharmacy" loads
        // mPharmacyContactData, puts a PharmacyContactsAdapter on mContactsList and sets the title
        // "Pharmacy Contacts".
        switch (mContactType) {
            case "emergency":
                mEmergencyContactsList = findViewById(R.id.expandableList);
                mContactData = mPatientDBAdapter.getEmergencyContacts(mPatientId);
                mEmergencyContactsAdapter = new EmergencyContactsAdapter(mContext, mContactData);
                mTitle.setText("Emergency Contacts");
                mEmergencyContactsList.setAdapter(mEmergencyContactsAdapter);
                Utilities.logAnalyticEvent("Call Emergency Contact", mContext);

                // On tablets no child listener is set, so tapping an emergency phone row does
                // nothing.
                if (!Utilities.isTablet(mContext)) {
                    mEmergencyContactsList.setOnChildClickListener(this);
                }
                break;
            case "physician":
                mPhysicianContactData = mPatientDBAdapter.getPhysicianContacts(mPatientId);
                mPhysicianContactsAdapter = new PhysicianContactsAdapter(mContext, mPhysicianContactData);
                mTitle.setText("Physician Contacts");

                mContactsList.setAdapter(mPhysicianContactsAdapter);
                break;
            case "pharmacy":
                mPharmacyContactData = mPatientDBAdapter.getPharmacyContacts(mPatientId);
                mPharmacyContactsAdapter = new PharmacyContactsAdapter(mContext, mPharmacyContactData);
                mTitle.setText("Pharmacy Contacts");
                Utilities.logAnalyticEvent("Call Pharmacy", mContext);

                mContactsList.setAdapter(mPharmacyContactsAdapter);
                break;
            default:
                break;
        }

        // Set for every type, including emergency, where mContactsList has no adapter; onItemClick
        // acts only for physician and pharmacy.
        if (!Utilities.isTablet(mContext)) {
            mContactsList.setOnItemClickListener(this);
        }
    }

    @Override public void onPause()
    {
        super.onPause();
        // Stops network notifications while paused; onResume registers again.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override protected void onResume()
    {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            // The toolbar's home/up button behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * groupPosition indexes mContactData directly because the adapter's groups are that same list
     * in order. Child 0 is the primary phone and child 1 the alternate, which exists only when
     * getChildrenCount saw a non-blank alternate. For example, group 2, child 1 dials the third
     * contact's alternate number. Returning true marks the click as handled.
     */
    @Override public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
    {
        EmergencyContactData selectedContactData = mContactData.get(groupPosition);

        mDisplayPhone = (childPosition == 0) ? selectedContactData.getPrimaryPhone() : selectedContactData.getAlternatePhone();

        if (!Utilities.isTablet(mContext)) {
            if (isPermissionGranted(this, Manifest.permission.CALL_PHONE)) {
                // ACTION_CALL dials without user confirmation and needs CALL_PHONE, which is why
                // the grant is checked first.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mDisplayPhone)));
            } else {
                // The grant callback dials the number mDisplayPhone held at the tap. A denial or a
                // permanent denial both open the permission-denied screen.
                final String tappedPhone = mDisplayPhone;
                // The copy in tappedPhone matters because getChildView rewrites mDisplayPhone on
                // every phone row it draws, which can happen between the tap and this callback.
                requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                    @Override
                    public void permissionGranted() {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tappedPhone));
                        startActivity(callIntent);
                    }

                    @Override
                    public void permissionRevoked() {
                        startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                    }

                    @Override
                    public void permissionForeverRevoked() {
                        startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                    }
                });
            }
        }
        // The click is reported as handled even on tablets, where nothing is dialed.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes mPhysicianContactData or mPharmacyContactData directly, because the
            // flat adapter was built on that same list. Any other type, such as emergency or "",
            // does nothing.
            if ("physician".equals(mContactType)) {
                //Action physician call from list.
                PhysicianContactData data = mPhysicianContactData.get(position);

                if (isPermissionGranted(ContactsListActivity.this, Manifest.permission.CALL_PHONE)) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getPhone())));
                } else {

                    // The callback dials the number of the row captured in data, not whatever row
                    // is tapped later.
                    requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getPhone()));
                            startActivity(callIntent);
                        }

                        @Override
                        public void permissionRevoked() {
                            startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                        }

                        @Override
                        public void permissionForeverRevoked() {
                            startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                        }
                    });
                }

            } else if ("pharmacy".equals(mContactType)) {
                //Action pharmacy call from list.
                PharmacyContactData data = mPharmacyContactData.get(position);
                // Same permission flow as the physician branch, using the pharmacy row's phone.
                if (isPermissionGranted(ContactsListActivity.this, Manifest.permission.CALL_PHONE)) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getPhone())));
                } else {
                    requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getPhone()));
                            startActivity(callIntent);
                        }

                        @Override
                        public void permissionRevoked() {
                            startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                        }

                        @Override
                        public void permissionForeverRevoked() {
                            startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                        }
                    });
                }
            }
    }

    /**
     * Every network notification re-evaluates the offline banner; the notification's data argument
     * is not used.
     */
    @Override
    public void update(Observable observable, Object data) {
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, true);
    }

    /**
     * Base Adapter for custom Physician list.
     */
    class PhysicianContactsAdapter extends ArrayAdapter<PhysicianContactData> {
        /**
         * ArrayAdapter keeps the list it is given, so getItem(position) returns the same objects
         * that onItemClick reads from mPhysicianContactData.
         */
        public PhysicianContactsAdapter(Context context, ArrayList<PhysicianContactData> contactData) {
            super(context, R.layout.physician_contact_row, contactData);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PhysicianContactData data = getItem(position);

            // Reuses a recycled row when one is passed in and inflates a new one only when needed;
            // inflating with a null parent ignores the root layout's own layout params.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.physician_contact_row, null);
            }
            ImageView editBtnImage = convertView.findViewById(R.id.call);

            if (data != null) {
                TextView name = convertView.findViewById(R.id.contactName);
                // Joins the first and last name with one space.
                name.setText(String.format("%s %s", data.getFirstName(), data.getLastName()));

                TextView phoneNumber = convertView.findViewById(R.id.contactPhone);
                // Formats the stored number using the country code of the device's default locale.
                phoneNumber.setText(PhoneNumberUtils.formatNumber(data.getPhone(), Locale.getDefault().getCountry()));
            }
            // On tablets the call icon gets no listener. On phones each bind sets a fresh listener
            // that replaces the one from the row's previous use, so the icon always dials the
            // contact currently shown.
            if (!Utilities.isTablet(mContext)) {
                // The lambda captures data from this getView call and logs the analytics event
                // before the permission check.
                editBtnImage.setOnClickListener(view -> {
                    Utilities.logAnalyticEvent("Call Physician", ContactsListActivity.this);
                    if (isPermissionGranted(ContactsListActivity.this, Manifest.permission.CALL_PHONE)) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getPhone()));
                        startActivity(callIntent);
                    } else {
                        requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                            @Override
                            public void permissionGranted() {
                                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getPhone()));
                                startActivity(callIntent);
                            }

                            @Override
                            public void permissionRevoked() {
                                startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                            }

                            @Override
                            public void permissionForeverRevoked() {
                                startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                            }
                        });
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Base Adapter for custom Pharmacy list.
     */
    class PharmacyContactsAdapter extends ArrayAdapter<PharmacyContactData> {
        public PharmacyContactsAdapter(Context context, ArrayList<PharmacyContactData> contactData) {
            super(context, R.layout.pharmacy_contact_row, contactData);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // getItem reads from the same list object as mPharmacyContactData, so positions line
            // up with onItemClick.
            PharmacyContactData data = getItem(position);

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.pharmacy_contact_row, null);
            }

            ImageView editBtnImage = convertView.findViewById(R.id.call);

            if (data != null) {
                TextView name = convertView.findViewById(R.id.pharmacyName);
                name.setText(data.getPharmacyName());
                // The phone field is cleared when no number is present.
                TextView phoneNumber = convertView.findViewById(R.id.contactPhone);
                // The null-or-empty check keeps formatNumber from being called without a number.
                if (!Strings.isNullOrEmpty(data.getPhone())) {
                    phoneNumber.setText(PhoneNumberUtils.formatNumber(data.getPhone(), Locale.getDefault().getCountry()));
                } else {
                    // Setting "" instead of skipping also wipes a number left from the row this
                    // view was recycled from.
                    phoneNumber.setText("");
                }
            }
            if (!Utilities.isTablet(mContext)) {
                // Unlike the physician icon, no analytics event is logged here; the pharmacy event
                // is logged once in onCreate.
                editBtnImage.setOnClickListener(view -> {

                    if (isPermissionGranted(ContactsListActivity.this, Manifest.permission.CALL_PHONE)) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getPhone()));
                        startActivity(callIntent);
                    } else {
                        requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                            @Override
                            public void permissionGranted() {
                                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getPhone()));
                                startActivity(callIntent);
                            }

                            @Override
                            public void permissionRevoked() {
                                startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                            }

                            @Override
                            public void permissionForeverRevoked() {
                                startPermissionDeniedActivity(ContactsListActivity.this, Manifest.permission.CALL_PHONE);
                            }
                        });
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Base adapter for creating custom ExpandableView List.
     */
    private class EmergencyContactsAdapter extends BaseExpandableListAdapter {
        /**
         * Used only to inflate row layouts.
         */
        private Context context;
        /**
         * The same list object as mContactData, so group positions here match the indexes used in
         * onChildClick.
         */
        private ArrayList<EmergencyContactData> data;

        public EmergencyContactsAdapter(Context context, ArrayList<EmergencyContactData> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            // Each contact has one child for the primary phone and a second only when the
            // alternate has non-whitespace text. For example, an alternate of "  " trims to length
            // 0 and gives 1 child.
            if (data.get(groupPosition).getAlternatePhone().trim().length() > 0) {
                return 2;
            }

            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return data.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Returns the whole contact, not a phone; getChildView picks primary or alternate from
            // childPosition.
            return data.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Every group and child reports id 0, and hasStableIds() returns false to match.
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A group row shows only the contact's name and relationship; the phones appear as its
            // children.
            EmergencyContactData groupData = (EmergencyContactData)getGroup(groupPosition);

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.emergency_contact_row, null);
            }

            TextView contactName = convertView.findViewById(R.id.contactName);
            contactName.setText(groupData.getFirstName() + " " + groupData.getLastName());

            TextView contactRelationship = convertView.findViewById(R.id.contactRelationship);
            contactRelationship.setText(groupData.getRelationship());

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            EmergencyContactData childData = (EmergencyContactData) getChild(groupPosition, childPosition);
            String phone;
            // Child 0 is labeled "Primary" and shows the primary phone; child 1 is labeled
            // "Secondary" and shows the alternate.
            boolean displayPrimary = (childPosition == 0);

            if (childData != null) {
                phone = (displayPrimary) ? childData.getPrimaryPhone() : childData.getAlternatePhone();
            } else {
                phone = "";
            }
            // Drawing a row writes the activity's mDisplayPhone as a side effect, so onChildClick
            // works out the number from positions instead of trusting this field.
            mDisplayPhone = phone;

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.emergency_contact_phone_row, null);
            }

            ImageView button = convertView.findViewById(R.id.call);

            TextView contactType = convertView.findViewById(R.id.contactType);
            contactType.setText(displayPrimary ? "Primary" : "Secondary");

            TextView contactPhone = convertView.findViewById(R.id.contactPhone);
            // Formats the number just picked for this row with the default locale's country.
            contactPhone.setText(PhoneNumberUtils.formatNumber(mDisplayPhone, Locale.getDefault().getCountry()));


            return convertView;
        }
         @Override
         public boolean hasStableIds() { return false; }

         @Override
         public boolean isChildSelectable(int groupPosition, int childPosition) { return true; }
    }
}
