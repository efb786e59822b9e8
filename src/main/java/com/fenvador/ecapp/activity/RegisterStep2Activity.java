/*
 * Restores the registration bean passed in as JSON and binds the name, height, gender, birthday,
 * weight, education and city views plus a relation list. Each view is wired to a listener holding
 * this activity. The list uses an adapter created with this activity, reachable from outside the
 * instance through the static getAdapter. Option views share RegisterOptionClickListener, and the
 * next, weight and add views share RegisterStep2ClickListener; each listener is told apart by an
 * integer index.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.fenvador.appv2.R;

import java.util.HashMap;

import unnamed.ActivityComponent;
import unnamed.IdNamePair;
import unnamed.RegisterBean;
import unnamed.RegisterOptionClickListener;

public class RegisterStep2Activity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0x0000;

    Button btnAdd;

    Button btnNext;

    EditText editName;

    EditText editHeight;

    TextView txtGender;

    TextView txtBirthday;

    TextView txtWeight;

    TextView txtEdu;

    TextView txtCity;

    RecyclerView recyclerView;

    RegisterBean registerBean;

    HashMap<Integer, IdNamePair> beanMap = new HashMap<>();

    /**
     * Created during field initialisation, before onCreate runs, with the activity as its
     * constructor argument.
     */
    private RecyclerView.Adapter mAdapter = new RegisterRelationAdapter(this);

    public static RecyclerView.Adapter getAdapter(RegisterStep2Activity activity) {
        return activity.mAdapter;
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.showHeader();
        activityComponent.showBackButton();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = new Gson();
        // Read before setContentView, so missing extras fail here before any view is built.
        String registerBeanJson = getIntent().getExtras().getString("register_bean");
        registerBean = gson.fromJson(registerBeanJson, RegisterBean.class);
        setContentView(R.layout.layout_register_step2);
        this.setupBackButton();
        setPageTitle(R.string.header_title_register);

        btnNext = findViewById(R.id.btn_next);
        editName = findViewById(R.id.edit_name);
        editHeight = findViewById(R.id.edit_height);
        txtGender = findViewById(R.id.txt_gender);
        txtBirthday = findViewById(R.id.txt_birthday);
        txtWeight = findViewById(R.id.txt_weight);
        txtEdu = findViewById(R.id.txt_edu);
        txtCity = findViewById(R.id.txt_city);
        btnAdd = findViewById(R.id.btn_add);

        recyclerView = findViewById(R.id.recycle_relation);
        // A row-direction flexbox layout lets relation items wrap onto new lines instead of
        // staying in a single line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        editHeight.addTextChangedListener(new RegisterHeightWatcher(this));
        // The integer given to each listener selects what it does: 0 to 3 for the option
        // listeners, 0 to 2 for these listeners.
        btnNext.setOnClickListener(new RegisterStep2ClickListener(this, 0));
        txtGender.setOnClickListener(new RegisterOptionClickListener(this, 0));
        txtBirthday.setOnClickListener(new RegisterOptionClickListener(this, 1));
        txtWeight.setOnClickListener(new RegisterStep2ClickListener(this, 1));
        txtEdu.setOnClickListener(new RegisterOptionClickListener(this, 2));
        txtCity.setOnClickListener(new RegisterOptionClickListener(this, 3));
        btnAdd.setOnClickListener(new RegisterStep2ClickListener(this, 2));

    }


}
