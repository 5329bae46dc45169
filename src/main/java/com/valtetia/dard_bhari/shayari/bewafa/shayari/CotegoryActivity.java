/*
 * Shows the category titles from the title string-array resource in a list backed by Mainadapter,
 * and opens ThirdActivity when a row is tapped. The tapped row's title is sent as the "title"
 * extra, picked by the same position the adapter was built from. Back simply finishes this screen.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public class CotegoryActivity extends AppCompatActivity {
    private ListView listView;
    private String[] title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotegory);




        this.listView = findViewById(R.id.listview);
        // Kept as a field so the click listener can map a row position back to its title.
        this.title = getResources().getStringArray(R.array.title);


        Mainadapter mainadapter = new Mainadapter(this,this.title);

        this.listView.setAdapter(mainadapter);

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(CotegoryActivity.this,ThirdActivity.class);
                intent.putExtra("title",  CotegoryActivity.this.title[position]);
                startActivity(intent);
            }



        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();


            }
        });
    }
}
