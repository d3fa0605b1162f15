/*
 * Fills each employee row: name, phone digits shown in Persian numerals, an avatar loaded with
 * Picasso, and a border colour that depends on the entrance list. Tapping the phone area opens the
 * dialer, and tapping the avatar opens PopUpDialogFragment on the given FragmentManager. The tc
 * string is parsed into twelve times, paired into six StdEntering intervals, and their diffs are
 * summed through TimeUtil.calc. The intervals and the total go to an EnteringAdapter in a nested
 * horizontal RecyclerView, which gets a new layout manager and adapter on every bind.
 */
package ir.nordetor.calbefen.ui.employees.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.taradod.hamkar.R

import com.squareup.picasso.Picasso

import ir.nordetor.calbefen.data.model.EmployeeModel
import ir.nordetor.calbefen.data.model.Entering
import ir.nordetor.calbefen.data.model.StdEntering
import ir.nordetor.calbefen.databinding.EmployeesItemBinding
import ir.nordetor.calbefen.ui.dashboard.adapter.EnteringAdapter
import ir.nordetor.calbefen.ui.employees.popUpImage.PopUpDialogFragment
import ir.nordetor.calbefen.util.PersianUtils
import ir.nordetor.calbefen.util.TimeUtil

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter

class EmployeesAdapter(
    val data: List<EmployeeModel>,
    val fm: FragmentManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {




    inner class EmployeesViewHolder(val binding: EmployeesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {





    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EmployeesItemBinding.inflate(inflater, parent, false)
        return EmployeesViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {



        // Only EmployeesViewHolder is ever created in onCreateViewHolder, so this cast holds for
        // every holder passed here.
        val viewHolder = (holder as EmployeesViewHolder)

        val employee = data[position]
        val binding = viewHolder.binding

        binding.txtFullName.text = employee.name.toString()
        binding.txtNumber.text = PersianUtils.convertLatinDigitsToPersian(employee.user.toString())
        // With an empty image path, the bundled profile drawable is loaded instead of a URL, so
        // rows without a photo still show an avatar.
        if (employee.image == "") {
        Picasso.get().load(R.drawable.ic_profile).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into(binding.avatarEmployee)
    } else {
        Picasso.get().load(employee.image).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into(binding.avatarEmployee)
    }

        binding.layoutPhoneNumber.setOnClickListener(View.OnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + employee.user))
            viewHolder.itemView.context.startActivity(intent)
        })

        binding.avatarEmployee.setOnClickListener(View.OnClickListener {
            var fragment = PopUpDialogFragment(employee.image.toString())
            fragment.show(fm,"fm")
        })


        // A recycled row may hold the previous employee's list, so a new manager is set on each
        // bind; reverseLayout on a horizontal list starts the items from the end edge.
        var manager = LinearLayoutManager(viewHolder.binding.root.context)
        manager.reverseLayout = true
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvEntering.layoutManager = manager



        // The border is red only when entrance is non-null and empty; a null entrance makes the
        // comparison false, so it is shown green.
        if (employee.entrance?.isEmpty() == true) {
            binding.imageBorderColor.strokeColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.red_600)

        } else {
            binding.imageBorderColor.strokeColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.green_400)
        }


        // The tc field holds comma-separated "key:time" pairs (tc1..tc12)
        var tcs = ((employee).tc?.split(",") ?: listOf<String>()).filter { it.isNotEmpty() }
            .associate {
                // Each non-empty piece is split at its first colon only, so the time keeps its own
                // colon: "tc1:08:30" maps tc1 to "08:30"; a repeated key keeps its last value.
                val (left, right) = it.split(":", limit = 2)
                left to right
            }



        var entering = mutableListOf<Entering>()


        entering.add(
            Entering(
                0,
                "",
                tcs["tc1"],
                tcs["tc2"],
                tcs["tc3"],
                tcs["tc4"],
                tcs["tc5"],
                tcs["tc6"],
                tcs["tc7"],
                tcs["tc8"],
                tcs["tc9"],
                tcs["tc10"],
                tcs["tc11"],
                tcs["tc12"]
            )
        )



        // Pair consecutive times into six in/out intervals
        var allduree = mutableListOf<StdEntering>()
        // Any tcN key absent from the string becomes "00:00", so all six intervals always exist
        // and the indexes 0..5 used below are valid.
        allduree.add(
            StdEntering(
                entering[0].tc1 ?: "00:00",
                entering[0].tc2 ?: "00:00"
            )
        )
        allduree.add(
            StdEntering(
                entering[0].tc3 ?: "00:00",
                entering[0].tc4 ?: "00:00"
            )
        )
        allduree.add(
            StdEntering(
                entering[0].tc5 ?: "00:00",
                entering[0].tc6 ?: "00:00"
            )
        )
        allduree.add(
            StdEntering(
                entering[0].tc7 ?: "00:00",
                entering[0].tc8 ?: "00:00"
            )
        )
        allduree.add(
            StdEntering(
                entering[0].tc9 ?: "00:00",
                entering[0].tc10 ?: "00:00"
            )
        )
        allduree.add(
            StdEntering(
                entering[0].tc11 ?: "00:00",
                entering[0].tc12 ?: "00:00"
            )
        )


        var listDiff = listOf(
            allduree[0].diff(),
            allduree[1].diff(),
            allduree[2].diff(),
            allduree[3].diff(),
            allduree[4].diff(),
            allduree[5].diff()
        )

        
        // Sum the durations of all intervals
        var totalDuree = ""
        // The sum starts from an empty string and each diff is passed to TimeUtil.calc with "+" in
        // interval order, from the first pair to the sixth.
        for (di in listDiff){
            totalDuree = TimeUtil.calc("+", totalDuree, di)
        }

        binding.rvEntering.hideShimmerAdapter()

        val adapter = EnteringAdapter(
            viewHolder.binding.root.context,
            allduree,
            totalDuree
        )
        // The adapter is wrapped so its items fade in as they appear.
        binding.rvEntering.adapter = AlphaInAnimationAdapter(adapter)



    }


}
